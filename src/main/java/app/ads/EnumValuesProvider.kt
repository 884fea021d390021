/*
 * Returns one flat list holding every constant of eight enum types, grouped in the order listed
 * here, each group in its declaration order.
 */
package app.ads

import errors.ErrorType

object EnumValuesProvider : Function0<List<Any>> {
    override fun invoke(): List<Any> {
        // The order of this array sets the order of the result, so a new enum must be added here
        // to appear at all.
        val allEnumValues: Array<Array<out Any>> = arrayOf(
            PlacementType.entries.toTypedArray(),
            RequestType.entries.toTypedArray(),
            ClickResult.entries.toTypedArray(),
            ErrorType.entries.toTypedArray(),
            StatusType.entries.toTypedArray(),
            StateType.entries.toTypedArray(),
            EventType.entries.toTypedArray(),
            LogType.entries.toTypedArray()
        )
        
        // Flatten all enum values into one list
        val result = ArrayList<Any>()
        for (enumArray in allEnumValues) {
            result.addAll(enumArray.toList())
        }
        return result
    }
}
