/*
 * Logs by printing the value's string form to standard output.
 */
package unnamed;

public class ConsoleLogger implements Logger7 {

    @Override
    public void log(Object text) {

        System.out.println(text);
    }
}
