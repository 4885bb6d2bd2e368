package com.evtetec.android.feature.alertscompose.api
