package com.evtetec.android.core.datamodel.payments
