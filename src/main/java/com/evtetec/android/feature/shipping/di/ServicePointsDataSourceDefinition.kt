/*
 * Koin definition binding ServicePointsDataSource to a ServicePointsDataSourceImpl built with no
 * arguments, so callers depend only on the ServicePointsDataSource type.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsDataSource
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsDataSourceImpl

val ServicePointsDataSourceDefinition: Definition<ServicePointsDataSource> = { ServicePointsDataSourceImpl() }
