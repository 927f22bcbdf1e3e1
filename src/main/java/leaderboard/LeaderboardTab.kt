/*
 * Pairs leaderboard tabs with their lowercase string values.
 */
package leaderboard

enum class LeaderboardTab(val value: String) {
    INTRODUCTION("introduction"),
    HISTORY("history")
}
