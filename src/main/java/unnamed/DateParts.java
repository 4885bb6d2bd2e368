/*
 * Read access to a date as three int parts: day, month and year.
 */
package unnamed;

public interface DateParts extends
        ProtoMessageOrBuilder {

    int getDay();

    int getMonth();

    int getYear();
}
