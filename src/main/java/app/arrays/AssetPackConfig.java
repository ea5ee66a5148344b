/*
 * Copies the five untyped fields of an AssetPackFactory into typed final fields by casting. A
 * value of another type throws ClassCastException in the constructor, while null values pass
 * through unchanged.
 */
package app.arrays;

public final class AssetPackConfig {
	public final Long timeoutMillis;
	public final MessageI8 policy;
	public final Boolean autoUpdate;
	public final Boolean wifiOnly;
	public final Boolean cellularAllowed;

	public AssetPackConfig(AssetPackFactory assetPackFactory) {
		this.timeoutMillis = (Long) assetPackFactory.primaryProvider;
		this.policy = (MessageI8) assetPackFactory.firstLazyProvider;
		this.autoUpdate = (Boolean) assetPackFactory.secondLazyProvider;
		this.wifiOnly = (Boolean) assetPackFactory.thirdProvider;
		this.cellularAllowed = (Boolean) assetPackFactory.fourthProvider;
	}
}
