/*
 * Annotation for a class choosing an FTS3 tokenizer, default simple, plus arguments.
 */
package androidx.room

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
public annotation class Fts3(
    val tokenizer: String = "simple",
    val tokenizerArgs: Array<String> = [],
)
