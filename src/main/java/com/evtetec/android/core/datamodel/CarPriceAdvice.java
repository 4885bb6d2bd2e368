/*
 * Carries an advised car price for a brand, model and construction year.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

public class CarPriceAdvice implements Serializable {

    public Data data;

    public static class Data implements Serializable {

        public String brand;
        public String model;
        public int yearOfConstruction;
        public int advisedPrice;
    }

}
