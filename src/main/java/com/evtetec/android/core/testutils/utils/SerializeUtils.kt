/*
 * Copies an object by writing it with Java serialization into an in-memory byte array and reading
 * it back. Tests use it to check that a type survives the round trip.
 */
package com.evtetec.android.core.testutils.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@Throws(IOException::class, ClassNotFoundException::class)
fun <T : Any> serializeDeserialize(original: T): T {
    // The runtime class is captured so the result can be cast back to the same concrete type.
    val clazz = original::class.java

    val byteArrayOutputStream = ByteArrayOutputStream()
    ObjectOutputStream(byteArrayOutputStream).writeObject(original)
    val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
    val deserializedObject = clazz.cast(ObjectInputStream(byteArrayInputStream).readObject())!!

    return deserializedObject
}
