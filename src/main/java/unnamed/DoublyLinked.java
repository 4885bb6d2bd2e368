package unnamed;

/**
 * Interface for classes that keep a doubly linked list.
 */
public interface DoublyLinked<T extends DoublyLinked<T>>
{
	/**
	 * The self-bound T makes both links return the implementing type itself.
	 */
	public T getNext();
	
	public void setNext(T next);
	
	public T getPrevious();
	
	public void setPrevious(T prev); 
}
