/*
 * One suspending call fetches a nullable ReportedTime from the flagging endpoint.
 */
package unnamed

interface FlaggingApi {
    @Endpoint("flagging/v1/flags-by-userid")
    suspend fun fetchLastTimeReportedTimeStamp(): ReportedTime?
}
