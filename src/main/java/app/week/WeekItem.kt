/*
 * Holds a weekday's two fixed labels and a selected flag that starts false and is flipped by a row
 * tap.
 */
package app.week

/**
 * One day of the week as WeekAdapter shows it: the label, the short name kept in a cycle string
 * ("Mon".."Sun") and whether the day is picked.
 */
class WeekItem(val name: String, val shortName: String) {
    var selected = false
}
