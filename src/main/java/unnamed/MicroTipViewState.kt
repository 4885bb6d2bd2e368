package unnamed

// Parameters: isUrgencyMicroTipVisible, urgencyMicroTipText, isOtherMicroTipVisible, otherMicroTipText
data class MicroTipViewState(
    val isUrgencyMicroTipVisible: Boolean,
    val urgencyMicroTipText: String,
    val isOtherMicroTipVisible: Boolean,
    val otherMicroTipText: String
)
