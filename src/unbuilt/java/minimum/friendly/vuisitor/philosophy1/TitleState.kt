/*
 * One package-level mutable title string, seeded through fallback.
 */
package minimum.friendly.vuisitor.philosophy1

var title: String = fallback("")
