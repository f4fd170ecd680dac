/*
 * Builds the label array in order: the global level description, then an optional under-migration
 * label, then one "@key:description" entry per user-defined level.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class MigrationLabelsProvider(@JvmField val state: MigrationState) : Lambda<Array<String>>(0), () -> Array<String> {
  override fun invoke(): Array<String> = buildList {
    add(state.globalLevel.description)
    state.migrationLevel?.let { add("under-migration:${it.description}") }
    state.userDefinedLevels.forEach { (k, v) ->
      add("@$k:${v.description}")
    }
  }.toTypedArray()
}
