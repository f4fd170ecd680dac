/*
 * Unrelated helpers: result wrapping and rethrowing, null-tolerant comparison, annotation merging,
 * copying value-parameter descriptors onto a new owner, a superclass walk for a Java static scope,
 * status-code naming and a redirect-following send loop. failure pairs with throwOnFailure, which
 * rethrows the exception that failure wrapped. The Java-member checks call one another, down to
 * getFirstValueParameter.
 */
package unnamed

import android.content.Context
import android.content.Intent

/**
 * Skips the case where both arguments are the same object, because a throwable cannot suppress
 * itself.
 */
fun addSuppressedException(caughtThrowable: Throwable, thrownThrowable: Throwable) {
    if (caughtThrowable !== thrownThrowable) {
        platformImplementations.addSuppressed(caughtThrowable, thrownThrowable)
    }
}

/**
 * Flags 0 requests no extra match options. The result is true only when at least one receiver
 * resolves for the intent, and a null result counts as none.
 */
fun hasBroadcastReceivers(context: Context, intent: Intent): Boolean {
    val resolveInfos = context.packageManager.queryBroadcastReceivers(intent, 0)
    return resolveInfos != null && resolveInfos.size > 0
}

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // Identity is checked first, so two nulls give 0. Otherwise null sorts before any value:
    // compareNullable(null, 3) is -1, compareNullable(3, null) is 1, and two non-nulls use
    // compareTo.
    return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns one side unchanged when the other is empty, so a composite is built only when both sides
 * hold annotations.
 */
infix fun Annotations.concat(other: Annotations): Annotations =
    when {
        isEmpty() -> other
        other.isEmpty() -> this
        else -> CompositeAnnotations(this, other)
    }

fun copyValueParameters(
    newValueParametersTypes: Collection<TypeHierarchyResolver.TypeWithFlag>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor) : List<ValueParameterDescriptor> {
    // Types are paired with the old parameters by position, so both collections must list the
    // parameters in the same order.
    assert(newValueParametersTypes.size == oldValueParameters.size)

    // Each copy keeps the old index, annotations, name, default-value flag, crossinline flag and
    // source. It takes its type and flag from the new entry, and a vararg parameter gets its
    // element type recomputed from the new array type.
    return newValueParametersTypes
        .zip(oldValueParameters)
        .map { (typeWithFlag, oldParameter) ->
            ValueParameterDescriptorImpl(
                newOwner,
                null,
                oldParameter.getIndex(),
                oldParameter.getAnnotations(),
                oldParameter.getName(),
                typeWithFlag.type,
                typeWithFlag.flag,
                oldParameter.declaresDefaultValue(),
                oldParameter.isCrossinline,
                if (oldParameter.varargElementType != null)
                    DescriptorUtils.getContainingModule(newOwner).builtIns.getArrayElementType(typeWithFlag.type)
                else
                    null,
                oldParameter.source
                )
        }
}

fun failure(exception: Throwable): Any {
    return ResultFailure(exception)
}

fun findKotlinClass(kotlinClassFinder: KotlinClassFinder, classId: ClassId): KotlinJvmBinaryClass? {
    val kotlinClassOrContent = kotlinClassFinder.findKotlinClassOrContent(classId)
    return kotlinClassOrContent?.getKotlinJvmBinaryClass()
}

/**
 * Climbs the superclass chain. If the first supertype that is a class or enum other than Any has a
 * Java static scope, that scope is returned; otherwise the search repeats from that supertype. The
 * result is null once a class has no such supertype.
 */
fun getParentJavaStaticClassScope(classDescriptor: ClassDescriptor): JavaStaticClassScope? {
    // First supertype that is a class other than Any
    val firstSuperClass = classDescriptor.defaultType.constructor.supertypes.asSequence()
        .filterNot { it.isAnyOrNullableAny() }
        .map { it.constructor.declarationDescriptor }
        .filter { DescriptorUtils.isClassOrEnumClass(it) }
        .map { it as ClassDescriptor }
        .firstOrNull()
    if (firstSuperClass != null) {
        val superStaticScope = firstSuperClass.staticScope
        return if (superStaticScope is JavaStaticClassScope) {
            superStaticScope
        } else {
            getParentJavaStaticClassScope(firstSuperClass)
        }
    }
    return null
}

fun getStatusCodeString(
    statusCode: Int
  ): String? {
    // Codes not listed here, such as 1 or 9, fall to the else branch and come back as an
    // unknown-status message.
    return when (statusCode) {
        -1 -> "SUCCESS_CACHE"
        0 -> "SUCCESS"
        2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
        3 -> "SERVICE_DISABLED"
        4 -> "SIGN_IN_REQUIRED"
        5 -> "INVALID_ACCOUNT"
        6 -> "RESOLUTION_REQUIRED"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        10 -> "DEVELOPER_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        16 -> "CANCELED"
        17 -> "API_NOT_CONNECTED"
        18 -> "DEAD_CLIENT"
        19 -> "REMOTE_EXCEPTION"
        20 -> "CONNECTION_SUSPENDED_DURING_CALL"
        21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
        22 -> "RECONNECTION_TIMED_OUT"
        else ->  StringFormatUtils.concat(
            32, "unknown status code: ",
            statusCode
        )
    }
}

fun isSyntheticJavaPropertyAccessor(descriptor: CallableDescriptor): Boolean {
    if (descriptor is PropertyAccessorDescriptor) {
        val property: PropertyDescriptor = descriptor.correspondingProperty
        if (isStaticMemberOfJavaClass(property)) {
            return true
        }
    }
    return false
}

fun isJavaClass(descriptor: DeclarationDescriptor): Boolean {
    return if (descriptor is ClassDescriptor) {
        descriptor.isJava
    } else {
        false
    }
}

fun isJavaClassType(type: KotlinType): Boolean {
    val declarationDescriptor = type.constructor.declarationDescriptor
    return if (declarationDescriptor != null) isJavaClass(declarationDescriptor) else false
}

fun isStaticMemberOfJavaClass(v: MemberDescriptor): Boolean {
    val containingDeclaration = v.containingDeclaration
    // The cast runs only after isJavaClass has confirmed a ClassDescriptor. The member matches
    // when its name equals the name of the class's first primary-constructor parameter.
    return isJavaClass(containingDeclaration) &&
            getFirstValueParameter(containingDeclaration as ClassDescriptor)?.getName() == v.name
}

fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)

@Suppress("UNCHECKED_CAST")
fun <TInput, TResult, TException: Throwable> followRedirects(
    maxAttempts: Int, input: TInput,
    transport: Transport<TInput, TResult>,
    responseTransform: ResponseTransform<TInput, TResult>
    ): TResult {

    // With fewer than one attempt, the input is sent once and redirects are not followed.
    if (maxAttempts < 1) {
        return transport.send(input)
    }
    var attemptsLeft = maxAttempts
    var request: TInput? = input
    var response: TResult
    do {
        response = transport.send(request as TInput)
        // These casts expect the generic types to be the transport's HTTP request and response.
        val httpRequest = request as TransportBackend.HttpRequest
        val httpResponse = response as TransportBackend.HttpResponse
        val redirectUrl = httpResponse.redirectUrl
        // A redirect re-sends the same request to the new address
        request = if (redirectUrl != null) {
            logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl)
            TransportBackend.HttpRequest(redirectUrl, httpRequest.requestBody, httpRequest.apiKey) as TInput
        } else {
            null
        }
    } while (request != null && --attemptsLeft >= 1)
    return response
}


fun throwOnFailure(o: Any?) {
    if (o is ResultFailure) {
        throw o.exception
    }
}

fun getFirstValueParameter(classDescriptor: ClassDescriptor): ValueParameterDescriptor? {
    // A class that is not Java gives null. So does a class with no primary constructor or with a
    // constructor that takes no parameters.
    if (!classDescriptor.isJava) {
        return null
    }
    val primaryConstructor = classDescriptor.unsubstitutedPrimaryConstructor
    return primaryConstructor?.valueParameters?.firstOrNull()
}
