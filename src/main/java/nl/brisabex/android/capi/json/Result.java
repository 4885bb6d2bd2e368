/*
 * Single boolean result flag that is false unless set.
 */
package nl.brisabex.android.capi.json;

public class Result
{
    public boolean result;
}
