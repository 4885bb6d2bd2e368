/*
 * Three constants whose declaration order fixes their ordinal() and compareTo() results.
 */
package com.zalviria.sdk;

public enum MandatoryLevel {
    NonMandatory,
    OpenEndedMandatory,
    Mandatory
}
