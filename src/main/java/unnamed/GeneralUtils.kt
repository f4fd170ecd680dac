/*
 * Holds an assortment of stateless helpers together with two shared mutable references. Log
 * wrappers prefix every tag with "TransportRuntime.". Protobuf metadata accessors return an inline
 * type when present, else look an id up in a type table. mergeJson walks two JSON trees and writes
 * the differing values into a target, handing string arrays to putArrayDiff. putArrayDiff relies
 * on arrayToString for whole-item substring matching. Other helpers map classes to SQL column
 * types for SugarRecord fields, erase reflected classifiers and render dotted names with backticks
 * where needed.
 */
package unnamed

import android.util.Log
import com.orm.SugarRecord
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeParameter

object GeneralUtils {

    /**
     * Both references are static fields, visible to Java as plain fields, and stay null until some
     * caller assigns them.
     */
    @JvmField var sharedComponent: SharedComponent? = null
    @JvmField var sharedFactory: SharedFactory? = null

    /**
     * For example, logTag("Upload") yields "TransportRuntime.Upload".
     */
    @JvmStatic fun logTag(tag: String) = "TransportRuntime.$tag"

    @JvmStatic fun logError(tag: String, message: String, error: kotlin.Throwable) {
        Log.e(logTag(tag), message, error)
    }

    @JvmStatic fun logInfo(tag: String, message: String) {
        Log.i(logTag(tag), message)
    }

    /**
     * The single argument fills a format string, so a format with more than one specifier throws
     * MissingFormatArgumentException.
     */
    fun logDebug(tag: String, format: String, arg: Any?) {
        Log.d(logTag(tag), format.format(arg))
    }

    fun logDebugFormat(tag: String, format: String, vararg args: Any?) {
        Log.d(logTag(tag), format.format(*args))
    }

    /**
     * Euclidean distance via hypot, for example (0,0) to (3,4) gives 5.
     */
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

    /**
     * True only for classes that are final and not enum classes.
     */
    fun isFinalNonEnum(descriptor: ClassDescriptor): kotlin.Boolean =
        descriptor.modality == Modality.FINAL && descriptor.kind != ClassKind.ENUM_CLASS

    fun hasReceiverFunction(function: ProtoBufFunction): kotlin.Boolean =
        function.hasReceiverType() || function.hasReceiverTypeId()

    /**
     * The inline abbreviated type takes priority; otherwise, when the tested bitField flag is set,
     * abbreviatedTypeId is looked up in the table, and with neither the result is null.
     */
    fun resolveAbbreviatedType(type: ProtoBufType, table: ProtoBufTypeTable): ProtoBufType? {
        return when {
            type.hasAbbreviatedType() -> type.abbreviatedType
            (type.bitField and 0x200) == 512 -> table.get(type.abbreviatedTypeId)
            else -> null
        }
    }

    /**
     * Same inline-then-id lookup as above, but a function must have a return type, so the absence
     * of both throws.
     */
    fun returnTypeOfFunction(f: ProtoBufFunction, typeTable: ProtoBufTypeTable): ProtoBufType {
        return when {
            f.hasReturnType() -> f.returnType
            (f.bitField and 0x10) == 16 -> typeTable.get(f.returnTypeId)
            else -> throw IllegalStateException(
                    "No returnType in ProtoBuf.Function".toString())
        }
    }

    /**
     * Parameters follow the same rule: an inline type is used first, then the id from the table
     * when the flag is set, and a missing type throws.
     */
    fun parameterType(p: ProtoBufValueParameter, typeTable: ProtoBufTypeTable): ProtoBufType {
        return when {
            p.hasType() -> p.type
            (p.bitField and 8) == 8 -> typeTable.get(p.typeId)
            else -> throw IllegalStateException(
                    "No type in ProtoBuf.ValueParameter".toString())
        }
    }
    fun hasReceiverProperty(property: ProtoBufProperty): kotlin.Boolean =
        property.hasReceiverType() || property.hasReceiverTypeId()

    /**
     * Unlike the return type, a receiver is optional, so null means an ordinary non-extension
     * function.
     */
    fun resolveReceiverType(p: ProtoBufFunction, typeTable: ProtoBufTypeTable): ProtoBufType? {
        return when {
            p.hasReceiverType() -> p.receiverType
            p.hasReceiverTypeId() -> typeTable.get(p.receiverTypeId)
            else -> null
        }
    }

    /**
     * Property return types resolve like function return types and throw when neither form is
     * present.
     */
    fun returnTypeOfProperty(p: ProtoBufProperty, typeTable: ProtoBufTypeTable): ProtoBufType {
        return when {
            p.hasReturnType() -> p.returnType
            (p.bitField and 0x10) == 16 -> typeTable.get(p.returnTypeId)
            else -> throw IllegalStateException(
                    "No returnType in ProtoBuf.Property".toString())
        }
    }


    // Quoted items concatenated without separators, used for substring lookups.
    fun JSONArray.arrayToString(): String {
        var res = "["
        try {
            // For example, ["a","b"] becomes ["a""b"]; a JSONException stops the loop early and
            // the partial string is still closed with "]".
            repeat(length()) { res += "\"${getString(it)}\"" }
        }
        catch (e: JSONException) {}

        res += "]"
        return res
    }


    /**
     * URLEncoder produces form encoding, so "+" can only come from a space (a literal plus becomes
     * %2B). The replacements turn spaces into %20 and keep ! ' ( ) ~ literal, so "a b!" becomes
     * "a%20b!".
     */
    fun urlEncode(value: String): String {
        return try {
            URLEncoder.encode(value, "UTF-8")
                .replace("+", "%20")
                .replace("%21", "!")
                .replace("%27", "'")
                .replace("%28", "(")
                .replace("%29", ")")
                .replace("%7E", "~")
        }
        catch (e: UnsupportedEncodingException) {
            // UTF-8 is a charset every Java runtime must support, so this branch only rethrows
            // unchecked.
            throw RuntimeException(e)
        }
    }

    fun lerp(start: Float, stop: Float, fraction: Float): kotlin.Float {
        // Fraction 0 gives start and 1 gives stop; lerp(10, 20, 0.25) = 12.5, and fractions
        // outside 0..1 extrapolate.
        return fraction * stop + (1.0f - fraction) * start
    }

    // Collects into thirdObj the values of secondObj that differ from firstObj.
    fun mergeJson(firstObj: JSONObject?, secondObj: JSONObject?, thirdObj: JSONObject?, stringArraySettings: Set<String>?): JSONObject? {
        // With no base to compare against, there is no result at all.
        if (firstObj == null)
            return null

        // With nothing new, the existing target comes back unchanged, possibly null.
        if (secondObj == null)
            return thirdObj

        val keys = secondObj.keys()
        // When thirdObj is given it is written into directly, so the caller's object is mutated
        // and also returned.
        val targetJsonObject = thirdObj ?: JSONObject()
        while (keys.hasNext()) {
            try {
                val sourceJsonKey = keys.next()
                val sourceJsonValue = secondObj.get(sourceJsonKey)
                if (firstObj.has(sourceJsonKey)) {
                    if (sourceJsonValue is JSONObject ) {
                        // Nested objects recurse with the matching sub-object of thirdObj; the
                        // result is stored only if it is not empty "{}", as a fresh copy.
                        val response = mergeJson(
                            firstObj.getJSONObject(sourceJsonKey),
                            sourceJsonValue as JSONObject,
                            if ((thirdObj != null && thirdObj.has(sourceJsonKey)))  thirdObj.getJSONObject(sourceJsonKey) else null,
                            stringArraySettings
                        ).toString()

                        if (response != "{}") {
                            targetJsonObject.put(sourceJsonKey, JSONObject(response))
                        }
                    } else if (sourceJsonValue is JSONArray) {
                        putArrayDiff(
                            sourceJsonKey,
                            sourceJsonValue as JSONArray,
                            firstObj.getJSONArray(sourceJsonKey),
                            targetJsonObject
                            )
                    }else if (stringArraySettings != null && stringArraySettings.contains(sourceJsonKey)) {
                        targetJsonObject.put(sourceJsonKey, sourceJsonValue)
                    } else if (sourceJsonValue != firstObj.get(sourceJsonKey)) {
                        // An Int base compared with another Number type is checked by double
                        // value, so base 5 against new 5.0 is not recorded, whereas equals alone
                        // would differ.
                        if ((firstObj.get(sourceJsonKey) is Int && sourceJsonValue is Number)) {
                            if ((firstObj.get(sourceJsonKey) as Number).toDouble() != (sourceJsonValue as Number).toDouble()) {
                                targetJsonObject.put(sourceJsonKey, sourceJsonValue)
                            }
                        } else {
                            targetJsonObject.put(sourceJsonKey, sourceJsonValue)
                        }
                    }
                } else {
                    // Keys missing from the base are copied whole. Objects are deep-copied through
                    // a string round trip, and arrays go through putArrayDiff with no old values,
                    // so every item lands in key_a.
                    if (sourceJsonValue is JSONObject) {
                        targetJsonObject.put(sourceJsonKey, JSONObject(sourceJsonValue.toString()))
                    } else if (sourceJsonValue is JSONArray) {
                        putArrayDiff(sourceJsonKey, sourceJsonValue, null, targetJsonObject)
                    } else {
                        targetJsonObject.put(sourceJsonKey, sourceJsonValue)
                    }
                }
            } catch (e: JSONException) {
                // A key that fails, for example one where the base holds a different JSON type, is
                // logged and skipped while the loop continues.
                e.printStackTrace()
            }
        }
        return targetJsonObject
    }

    // Stores added items under key_a and removed items under key_d.
    fun putArrayDiff(key: String, newValues: JSONArray, oldValues: JSONArray?, target: JSONObject) {
        // Keys already ending in _a or _d are stored as they are, so diffs are never suffixed
        // twice, as in key_a_a.
        if (key.endsWith("_a") || key.endsWith("_d")) {
            target.put(key, newValues)
            return
        }

        val newArrayString = newValues.arrayToString()

        val addedArray = JSONArray()
        val removedArray = JSONArray()
        val oldValuesString = oldValues?.arrayToString()

        // For example, old ["x","y"] and new ["y","z"] give key_a = ["z"] and key_d = ["x"].
        repeat(newValues.length()) {
            val jsonItem = newValues.get(it) as String
            // Each item stands in quotes in these strings, so only a whole item matches.
            if (oldValuesString == null || !oldValuesString.contains("\"$jsonItem\""))
                addedArray.put(jsonItem)
        }

        oldValues?.let {
            repeat(oldValues.length()) {
                val jsonItem = oldValues.getString(it)
                if (!newArrayString.contains("\"$jsonItem\""))
                    removedArray.put(jsonItem)
            }
        }

        // An empty diff writes nothing, so unchanged arrays leave no key in the target.
        if (addedArray.toString() != "[]")
            target.put("${key}_a", addedArray)

        if (removedArray.toString() != "[]")
            target.put("${key}_d", removedArray)
    }

    /**
     * Empty string means unmapped type. SugarRecord subclasses map to INTEGER, date types to
     * INTEGER NULL, and byte[] ("[B") to BLOB.
     */
    fun sqlColumnType(c: Class<*>): kotlin.String {
        // Booleans, ints, longs and non-primitive SugarRecord subclasses are stored as INTEGER.
        if (c == kotlin.Boolean::class.javaObjectType ||
            c == kotlin.Boolean::class.javaPrimitiveType ||
            c == kotlin.Int::class.javaObjectType ||
            c == kotlin.Int::class.javaPrimitiveType ||
            c == kotlin.Long::class.javaObjectType ||
            c == kotlin.Long::class.javaPrimitiveType ||
            (!c.isPrimitive && SugarRecord::class.java.isAssignableFrom(c))
        ) {
            return "INTEGER"
        } else if (c == Date::class.java ||
            c == java.sql.Date::class.java ||
            c == Calendar::class.java
        ) {
            return "INTEGER NULL"
        } else if ("[B" == c.name) {
            return "BLOB"
        } else if (c == kotlin.Double::class.javaObjectType ||
            c == kotlin.Double::class.javaPrimitiveType ||
            c == kotlin.Float::class.javaObjectType ||
            c == kotlin.Float::class.javaPrimitiveType
        ) {
            // Doubles and floats, boxed or primitive, map to FLOAT.
            return "FLOAT"
        } else if (c == kotlin.String::class.java
            || c == kotlin.Char::class.javaPrimitiveType
            || c == BigDecimal::class.java
        ) {
            // Only primitive char maps to TEXT here; boxed Character falls through to the empty
            // string.
            return "TEXT"
        }
        return ""

    }

    // Type parameters erase to their first class-like upper bound.
    fun jvmErasure(classifier: KClassifier): KClass<*> {
        if (classifier is KClass<*>) return classifier
        if (classifier !is KTypeParameter) {
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
        }
        val upperBounds = classifier.upperBounds
        // A bound declared as a class, not an interface or annotation, is preferred; otherwise the
        // first bound is used. For example, T : Comparable<T>, Number erases to Number.
        val upperBound = upperBounds.firstOrNull {
            val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
            descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // A parameter with no bounds erases to Any; a bound that is itself a type parameter
        // recurses until a class is reached.
        if (upperBound == null) return kotlin.Any::class
        val boundClassifier = upperBound.classifier
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $upperBound")
        return jvmErasure(boundClassifier)
    }


    /**
     * Boxed Int widens to Long and boxed Float to Double, so 3 becomes 3L; every other value is
     * returned as is.
     */
    fun widenNumber(value: Any) : Any {
        val clazz = value.javaClass
        return if (clazz == kotlin.Int::class.javaObjectType) {
            (value as kotlin.Int).toLong()
        } else if (clazz == kotlin.Float::class.javaObjectType) {
            (value as kotlin.Float).toDouble()
        } else value
    }


    fun renderSegment(segment: NameSegment) : String {
        // Backticks are added when the segment is not special and is a keyword or contains a
        // character other than a letter, digit or underscore. For example, "fun" becomes `fun` and
        // "my-name" becomes `my-name`.
        val isBackticksNeeded = !segment.special && couldBeKeyword(segment.asString())
        return if (isBackticksNeeded) "`${segment.asString()}`" else segment.asString()
    }

    fun couldBeKeyword(name: kotlin.String): kotlin.Boolean {
        return name in RenderKeywords.keywords || name.any { !it.isLetterOrDigit() && it != '_' }
    }

    /**
     * Segments are joined with dots after rendering, so [a, fun] becomes a.`fun`.
     */
    fun renderPath(pathSegments: List<NameSegment>): kotlin.String {
        val builder = kotlin.text.StringBuilder()
        for (segment in pathSegments) {
            if (builder.isNotEmpty()) {
                builder.append(".")
            }
            builder.append(GeneralUtils.renderSegment(segment))
        }
        return builder.toString()
    }

}
