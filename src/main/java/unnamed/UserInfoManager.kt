package unnamed

/**
 * Class responsible for managing internal user state.
 *
 * Whenever internal user state changes, it is persisted to [DataWriter].
 */
class UserInfoManager(
    internal val dataWriter: DataWriter<UserInfo2>,
) : UserInfoProvider {
    private var internalUserInfo: UserInfo2 = UserInfo2()
        /**
         * Every assignment, including through userInfo and addUserProperties, is written to
         * dataWriter; the initial default never is.
         */
        private set(value) {
            field = value
            dataWriter.write(value)
        }

    override var userInfo: UserInfo2
        get() = internalUserInfo
        set(value) {
            internalUserInfo = value
        }

    override fun addUserProperties(properties: Map<String, Any>) {
        // On duplicate keys the value from properties wins.
        internalUserInfo = internalUserInfo.copy(
            additionalProperties = internalUserInfo.additionalProperties + properties,
        )
    }
}
