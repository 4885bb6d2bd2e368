package unnamed;

/**
 * Makes LiveData's protected setters public. setValue needs the main thread; postValue does not.
 */
public class MutableLiveData<T> extends androidx.lifecycle.LiveData<T> {
    public MutableLiveData(T t) {
        super(t);
    }

    @Override
    public void postValue(T t) {
        super.postValue(t);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }
}
