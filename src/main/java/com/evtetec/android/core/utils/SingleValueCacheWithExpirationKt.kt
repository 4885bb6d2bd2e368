package com.evtetec.android.core.utils
