package app.ads

/*
 * Returns the mapped replacement for a match, or the match itself when none is mapped
 */
class MatchReplacer(private val replacements: Map<String, String>) : (MatchResult) -> CharSequence {
	override fun invoke(matchResult: MatchResult): CharSequence {
		val match = matchResult.value
		// Unmapped matches stay unchanged, so the replaced text keeps them as they were.
		return replacements[match] ?: match
	}
}
