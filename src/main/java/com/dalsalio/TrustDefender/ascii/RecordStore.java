/*
 * Groups string key/value pairs into named tables, each backed by a Bucket that is created on the
 * first write to that table. addValue is the writer; getBucket and getEntries read back, and
 * getEntries hands out the live map, so changes made through it act on the store directly. The
 * guard checks in each method only touch static fields shared by all instances, never the stored
 * entries.
 */
package com.dalsalio.TrustDefender.ascii;

import java.util.HashMap;

public class RecordStore {
    public static int guardResult;
    public static int guardMod = 2;
    public static int guardStrength = 52;
    public static int guardInput = 1;
    /**
     * Keyed by table name; a plain HashMap, so concurrent writers need outside synchronization.
     */
    private final HashMap<String, Bucket> entries = new HashMap<String, Bucket>();

    public static int guardUnit() {
        return 1;
    }

    public static int guardFiftyNine() {
        return 59;
    }

    public static int guardTwo() {
        return 2;
    }

    /**
     * Returns the backing map itself rather than a copy.
     */
    public HashMap<String, Bucket> getEntries() {
        int guardStrength = RecordStore.guardStrength;
        if ((guardInput + guardStrength) * guardStrength % guardTwo() != guardResult) {
            if ((guardFiftyNine() + guardUnit()) * guardFiftyNine() % guardMod != guardResult) {
                RecordStore.guardStrength = guardFiftyNine();
                guardResult = 16;
            }
            RecordStore.guardStrength = guardFiftyNine();
            guardResult = 68;
        }
        return entries;
    }

    /**
     * The first write to a table builds its Bucket and stores the pair there; later writes to the
     * same table reuse that bucket, and no table is ever removed by this class.
     */
    public void addValue(String table, String key, String value) {
        int guardStrength = RecordStore.guardStrength;
        if ((guardInput + guardStrength) * guardStrength % guardMod != guardResult) {
            RecordStore.guardStrength = guardFiftyNine();
            guardResult = 81;
        }

        if (this.entries.containsKey(table)) {
            HashMap<String, Bucket> entries = this.entries;
            if ((RecordStore.guardStrength + guardUnit()) * RecordStore.guardStrength % guardMod != guardResult) {
                RecordStore.guardStrength = guardFiftyNine();
                guardResult = 83;
            }
            // get cannot return null here because the table was just found by containsKey and only
            // non-null buckets are ever stored.
            entries.get(table).put(key, value);
        } else {
            Bucket bucket = new Bucket();
            bucket.put(key, value);
            this.entries.put(table, bucket);
        }
    }

    /**
     * Returns null for a table that has never been written, so callers must check before using the
     * result.
     */
    public Bucket getBucket(String name) {
        Bucket bucket = entries.get(name);
        int guardStrength = RecordStore.guardStrength;
        int guardInput = RecordStore.guardInput;
        if ((guardStrength + guardInput) * guardStrength % guardMod != guardResult) {
            if (guardStrength * (guardInput + guardStrength) % guardTwo() != 0) {
                RecordStore.guardStrength = 10;
                guardResult = guardFiftyNine();
            }
            RecordStore.guardStrength = guardFiftyNine();
            guardResult = 2;
        }
        return bucket;
    }

}
