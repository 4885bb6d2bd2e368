/*
 * Serializable holder of three sub-score values, each kept as a string.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class AverageSubScores implements Serializable {
    public String Deskundigheid;
    public String Prijskwaliteit;
    public String Service;
}
