/*
 * Resolves a call site whose descriptor is a parameter by position. parameters[i] and results[i]
 * are paired, so both arrays must line up index by index.
 */
package unnamed

class ParameterOverloadMatcher(
    val parameters: Array<ParameterDescriptor>,
    val results: Array<OverloadResult>,
    val varargs: Boolean,
) : BaseOverloadMatcher() {

    /**
     * The list form always sets varargs to false. Only the primary constructor can build a vararg
     * matcher.
     */
    constructor(
        parameters: List<ParameterDescriptor>,
        results: List<OverloadResult>
    ) : this(
        parameters.toTypedArray(),
        results.toTypedArray(),
        varargs = false
    )

    override val isVararg: Boolean
        get() = varargs

    // Matches by the descriptor's index, and only when the parameter at that index has the same name
    override fun findResult(callContext: CallContext): OverloadResult? =
        when (val p = callContext.callSite.descriptor) {
            is ParameterDescriptor -> {
                val index = p.index()
                // An index past the end of parameters yields null rather than a lookup into
                // results.
                if (index < parameters.size && parameters[index].name == p.name) {
                    results[index]
                } else {
                    null
                }
            }
            else -> null
        }

    override fun hasNoResults(): Boolean = results.isEmpty()
}
