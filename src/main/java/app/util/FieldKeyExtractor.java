package app.util;

/**
 * Key extractor that returns the result of the item's public getter for the stored field name, or
 * null if that getter can't be called.
 */
public final class FieldKeyExtractor implements CollectionGrouper.KeyExtractor {
    public final String fieldName;

    public FieldKeyExtractor(String fieldName){
        this.fieldName = fieldName;
    }

    @Override
    public Object extractKey(Object item) {
        return CollectionGrouper.invokeGetter(item,fieldName);
    }
}
