package text.escape

enum class EscapeMode {

    /**
     * No escaping
     */
    PLAIN {
        override fun escape(string: String): String = string
    },

    /**
     *  Escape unsafe characters <,> in a piece of text.
     */
    HTML {
        // Only < and > are replaced; every other character passes through unchanged.
        override fun escape(string: String): String = string.replace("<", "&lt;").replace(">", "&gt;")
    };

    abstract fun escape(string: String): String

}
