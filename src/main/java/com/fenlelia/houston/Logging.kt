/*
 * Gives any value an SLF4J logger named for its compile-time class, not its runtime subclass.
 */
package com.fenlelia.houston

import org.slf4j.Logger
import org.slf4j.LoggerFactory

inline fun <reified T : Any> T.logger(): Logger = LoggerFactory.getLogger(T::class.java)
