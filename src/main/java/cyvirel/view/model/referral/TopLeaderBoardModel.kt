/*
 * Groups the entries for the first three places; each slot stays null until assigned.
 */
package cyvirel.view.model.referral

data class TopLeaderBoardModel(
    var first: LeaderModel? = null,
    var sec: LeaderModel? = null,
    var third: LeaderModel? = null
)
