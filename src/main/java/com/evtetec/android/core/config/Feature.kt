/*
 * Names a feature by key. Its inner variable classes can only be built from a feature instance,
 * and each keeps that feature's key beside its own.
 */
package com.evtetec.android.core.config

abstract class Feature(val key: String) {

     inner class StringVariable(variableKey: String) : Variable(variableKey)
     inner class IntVariable(variableKey: String) : Variable(variableKey)
     inner class DoubleVariable(variableKey: String) : Variable(variableKey)
     inner class BooleanVariable(variableKey: String) : Variable(variableKey)

     abstract inner class Variable(val variableKey: String) {
          /**
           * Copied from the enclosing feature when the variable is created.
           */
          val featureKey = key
     }
}
