package app.wrappers

/**
 * getOrNull in the call form some callers use, with the resource as the argument.
 */
fun <T> getOrNull(resource: Resource<T>): T? = resource.getOrNull()
