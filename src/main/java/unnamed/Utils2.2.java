package unnamed;

public final class Utils2 {

    private Utils2() {
    }

}
