package app.wrappers

import java.io.EOFException

/**
 * A call whose response ended early, e.g. an empty body where JSON was expected.
 */
class EofError : EOFException()
