/*
 * Immutable set of five request values taken from a RequestParamsBuilder.
 */
package app.arrays;

public final class RequestParams {
    public final AssetPackConfig header;
    public final RequestPayload payload;
    public final ImmutableList primary;
    public final ImmutableList secondary;
    public final RequestConfig config;

    public RequestParams(RequestParamsBuilder builder) {
        // Each builder value is cast to its field type, so a value of the wrong type fails here
        // with ClassCastException, while nulls pass through unchanged.
        this.header = (AssetPackConfig) builder.header;
        this.payload = (RequestPayload) builder.payload;
        this.primary = (ImmutableList) builder.primary;
        this.secondary = (ImmutableList) builder.secondary;
        this.config = (RequestConfig) builder.config;
    }
}
