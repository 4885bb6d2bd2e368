package com.evtetec.android.core.pushnotification.messaging.command
