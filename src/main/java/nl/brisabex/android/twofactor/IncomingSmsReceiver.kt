/*
 * Turns incoming SMS broadcasts into seven-digit verification codes. On API 26 and later,
 * onReceive hands the intent to handleIncomingSms, which decodes each PDU into a message.
 * getVerificationCode keeps the first run of digits in the message only when it is exactly seven
 * long. The first such code is published through IncomingSmsRepo, and the remaining PDUs are
 * skipped.
 */
package nl.brisabex.android.twofactor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage

import androidx.annotation.RequiresApi

import java.util.regex.Pattern

class IncomingSmsReceiver : BroadcastReceiver() {

    private fun getMessageCodeFromSms(messageBody: String): String {
        // The lazy prefix makes find stop at the first digit run, so "Code 4821 for 1234567"
        // yields "4821", which getVerificationCode then rejects for its length.
        return Pattern.compile(".*?(\\d+)", Pattern.CASE_INSENSITIVE or Pattern.DOTALL).matcher(messageBody).let {
            if (it.find()) {
                it.group(1)
            } else {
                ""
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun handleIncomingSms(intent: Intent) {
        val extras = intent.extras ?: return
        (extras["pdus"] as Array<*>?)?.forEach { pdu ->
            val smsMessage = SmsMessage.createFromPdu(pdu as ByteArray, intent.extras!!.getString("format"))
            val messageBody = smsMessage.messageBody
            getVerificationCode(messageBody)?.let { code ->
                if (code.size == 7) {
                    IncomingSmsRepo.setVerificationCode(code)
                    // This return leaves handleIncomingSms itself, not just the forEach lambda, so
                    // later PDUs are never read once a code is found.
                    return
                }
            }
        }
    }

    fun getVerificationCode(messageBody: String): IntArray? {
        val verificationCode = IntArray(7)
        when {
            // Bodies of seven characters or fewer are rejected before matching, so a body of just
            // "1234567" yields null.
            messageBody.length <= 7 -> return null
            else -> {
                val codeString = getMessageCodeFromSms(messageBody)
                return if (codeString.length != 7) {
                    null
                } else {
                    for (i in 0..6) {
                        verificationCode[i] = try {
                            Integer.valueOf(codeString[i].toString())
                        } catch (e: NumberFormatException) {
                            return null
                        }
                    }
                    verificationCode
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && intent != null) {
            handleIncomingSms(intent)
        }
    }
}
