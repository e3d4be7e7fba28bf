package meta;

/**
 * What a rich notification template is built from; TemplateBuilder receives it unchanged.
 */
public final class MetaData {
}
