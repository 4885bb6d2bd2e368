/*
 * Converts an input to an output, returning null when impossible.
 */
package com.evtetec.android.core.networking.availability

interface ApiMapper<I, O> {

    fun invoke(input: I): O?
}
