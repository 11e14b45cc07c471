/*
 * A one-argument callback whose kind selects a mapping. Kind 0 turns a failed product query into a
 * Failure, kind 1 ignores its input, kind 2 builds the dashboard list, kind 3 observes teams for a
 * matchday id and kind 4 builds the matchday calendar. Any other kind builds the team home menu.
 * Payload and argument are cast at the top of each branch, so a pair that does not match its kind
 * throws ClassCastException. Kind 3 returns null for a null argument, and the last branch returns
 * an empty list.
 */
package billing

import android.graphics.Color
import androidx.lifecycle.map
import app.di.FormatFactory
import app.di2.DateFormatFactory
import app.di2.DateParserFactory
import app.di2.DateTimeFormatFactory
import app.di2.DayFormatFactory
import app.di2.Failure
import app.di2.MonthFormatFactory
import app.di2.TimeFormatFactory
import app.list2.ListItem
import app.logging.Logger
import app.matchday.items.MatchDayHeaderItem
import app.matchday.items.MatchDayItem
import app.melrivex.shared.FgListType
import app.team.items.TeamHomeMenuRecyclableView
import app.team.resources.TeamResources
import app.ui.theme.ThemeColors
import billing.iap.ProductType
import com.android.billingclient.api.BillingResult
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.Skill
import com.lanrirel.guida.data.local.database.entity.Team
import dashboard.DashboardFgListItem
import dashboard.DashboardFgListSkillItem
import guide.view.MatchDayView
import infographic.teams.TeamListMapper
import infographic2.InfographicViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.teams.viewmodel.SingleTeamViewModel

class ScreenLambda(
        val kind: Int,
        val payload: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                payload as ProductType
                p1 as BillingResult
                // The result's description is logged with the product type. The result is then
                // converted to a Throwable, so callers get a Failure carrying it rather than a
                // thrown exception.
                val errorCode = p1.describe()
                Logger.error("GoogleIapProvider", "querySkuDetails itemType $payload completed with error: $errorCode")
                Failure<Any?, Throwable>(p1.toThrowable())
            }
            1 -> {
                // Returns Unit whatever p1 is; the payload is not read.
                Unit
            }
            2 -> {
                p1 as List<Skill>
                val list = mutableListOf<ListItem>().apply {
                    // Skill rows come first, each title upper-cased in the default locale, so a
                    // value "difesa" becomes "DIFESA".
                    p1.forEach { skill ->
                        add(DashboardFgListSkillItem(skill.id, skill.value.uppercase(Locale.getDefault())))
                    }
                    // After the skills comes one fixed row per FgListType constant, in declaration
                    // order. The list size is the skill count plus the number of constants.
                    FgListType.values().toList().forEach { type ->
                        add(DashboardFgListItem(type.titleResourceId, type.id))
                    }
                }
                list
            }
            3 -> {
                payload as InfographicViewModel
                p1 as Long?
                p1?.toLong()?.let {
                    val teamsUseCase = payload.teamsUseCase
                    teamsUseCase.repository.localSource.createTeamDao().observeAll().map(TeamListMapper(teamsUseCase, it))
                }
            }
            4 -> {
                payload as TeamResources
                p1 as List<MatchDayView>
                // One flat list holds both header and match rows, in the order they are built.
                val list = mutableListOf<ListItem>()

                // all date formats are created lazily, only the parser is read below
                lazy(DateFormatFactory())
                val MATCHDAY_MONTH_FORMAT = lazy(DateParserFactory(0))
                lazy(TimeFormatFactory())
                lazy(DayFormatFactory())
                lazy(FormatFactory(1))
                lazy(MonthFormatFactory())
                lazy(DateTimeFormatFactory(1))
                // groupBy keeps the order in which each day first appears, so headers follow the
                // input order, not a sort by day. Each group yields one header followed by its
                // matches.
                p1.groupBy { it.matchDay.day }
                        .onEach { entry ->
                            val date = entry.value.last().matchDay.date
                            val formattedDate = try {
                                // The cast expects DateParserFactory(0) to produce a
                                // SimpleDateFormat; any other DateFormat type throws
                                // ClassCastException here.
                                val parsed: Date = (MATCHDAY_MONTH_FORMAT.value as SimpleDateFormat).parse(date)
                                parsed
                            } catch (ex: ParseException) {
                                Logger.error("TimeUtils", "parsing $date", ex)
                                // An unparseable date is logged and replaced by the current time,
                                // so the header shows today's date instead of failing the whole
                                // list.
                                Date()
                            }.run {
                                // Whichever date is chosen is printed in the long style of the
                                // default locale, so the stored pattern never reaches the screen.
                                DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(this)
                            }
                            list.add(
                                    MatchDayHeaderItem(
                                            id = entry.key,
                                            title = "${entry.key}ª giornata",
                                            date = formattedDate
                                    )
                            )
                            entry.value.forEach { matchDayView ->
                                // a "-" sign marks a match without a result
                                val isSpecialMatchday = matchDayView.matchDay.segno == "-"
                                val matchDay = matchDayView.matchDay
                                // Each match becomes one row with both team ids, both logos and
                                // both names passed through the resources' nameFormatter. Goals
                                // show as numbers, or as "-" on both sides when the sign marks no
                                // result.
                                list.add(
                                        MatchDayItem(
                                                id = matchDay.id,
                                                matchDay = matchDay.day,
                                                idTeamA = matchDay.idTeamA,
                                                idTeamB = matchDay.idTeamB,
                                                logoTeamA = matchDayView.logoTeamA,
                                                logoTeamB = matchDayView.logoTeamB,
                                                nameTeamA = payload.nameFormatter.format(matchDayView.nameTeamA),
                                                nameTeamB = payload.nameFormatter.format(matchDayView.nameTeamB),
                                                goalTeamA = if (isSpecialMatchday)
                                                    "-"
                                                else
                                                    matchDay.goalTeamA.toString(),
                                                goalTeamB = if (isSpecialMatchday)
                                                    "-"
                                                else
                                                    matchDay.goalTeamB.toString()
                                        )
                                )
                            }
                        }
                // Headers and matches alternate by group, so two days of ten matches each give 22
                // items.
                list
            }
            else -> {
                payload as SingleTeamViewModel
                p1 as Team?
                p1?.let { team ->
                    val repository = payload.teamRepository
                    // Eight menu rows are added in a fixed display order whose ids run 1, 5, 2, 4,
                    // 3, 6, 7, 8. The ids are not sorted, so the order of the add calls alone
                    // decides what is shown first.
                    val items = ArrayList<TeamHomeMenuRecyclableView>()
                    val context = repository.context
                    // The intro row alone has no icon, uses dark text on a light background and
                    // takes the team's own colors. An empty color string falls back to
                    // transparent, while a non-empty string that Color.parseColor cannot read
                    // throws IllegalArgumentException.
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    1L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.wild_sand),
                                    context.getString(R.string.teams_intro),
                                    ThemeColors.getColor(context, R.color.black),
                                    null,
                                    if (team.primaryColor.isNotEmpty()) Color.parseColor(team.primaryColor)
                                    else ThemeColors.getColor(context, R.color.transparent),
                                    if (team.secondaryColor.isNotEmpty()) Color.parseColor(team.secondaryColor)
                                    else ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    // This row and every later one have white text, an icon and transparent team
                    // colors. They differ only in id, background, title and icon.
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    5L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.purple_a200),
                                    context.getString(R.string.teams_titolari_ballottaggi),
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_user_arrows,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    2L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.amber_300),
                                    context.getString(R.string.teams_rose),
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_campetto,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    4L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.red_400),
                                    context.getString(R.string.teams_scommessa_antiscommessa),
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_pollici,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    3L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.atlantis),
                                    context.getString(R.string.teams_comegioca),
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_come_gioca,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    6L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.green_a400),
                                    context.getString(R.string.teams_tiratori),
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_tiratori,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    7L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.blue_300),
                                    context.getString(R.string.teams_nuoviacquisti),
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_nuovi_acquisti,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    // The title joins the season label and the remote config value for
                    // "stats_season" with a space, so label L and value V give "L V".
                    items.add(
                            TeamHomeMenuRecyclableView(
                                    8L,
                                    team.id,
                                    ThemeColors.getColor(context, R.color.orange_a200),
                                    "${context.getString(R.string.stats_season)} ${repository.configRepository.remoteConfig.getString("stats_season")}",
                                    ThemeColors.getColor(context, R.color.white),
                                    R.drawable.ic_last_season_stats,
                                    ThemeColors.getColor(context, R.color.transparent),
                                    ThemeColors.getColor(context, R.color.transparent)
                            )
                    )
                    // A null team skips all of this and returns an empty list.
                    items
                } ?: emptyList<Any>()
            }
        }
    }
}
