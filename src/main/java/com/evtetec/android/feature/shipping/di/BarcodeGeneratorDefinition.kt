/*
 * Koin definition building a new BarcodeGeneratorImpl for BarcodeGenerator requests; it needs no
 * other dependencies.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.core.utils.BarcodeGenerator
import com.evtetec.android.core.utils.BarcodeGeneratorImpl

val BarcodeGeneratorDefinition: Definition<BarcodeGenerator> = { BarcodeGeneratorImpl() }
