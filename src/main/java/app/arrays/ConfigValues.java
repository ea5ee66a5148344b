/*
 * Immutable value holding five configuration fields copied from a ValuesBuilder, with equality and
 * hashing based on those fields.
 */
package app.arrays;

import app.common.Equality;
import app.values.ValuesBuilder;

import java.util.Arrays;

public final class ConfigValues {
	public final MessageI8 primaryConfig;
	public final Boolean enabledFlag;
	public final ConfigPa secondaryConfig;
	public final ImmutableList firstOptions;
	public final ImmutableList secondOptions;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ConfigValues)) {
			return false;
		}
		ConfigValues configValues = (ConfigValues) obj;
		// Each field is compared through Equality.equal, and the first mismatch returns false.
		if (!Equality.equal(this.primaryConfig, configValues.primaryConfig) || !Equality.equal((Object) null, (Object) null) || !Equality.equal(this.enabledFlag, configValues.enabledFlag) || !Equality.equal((Object) null, (Object) null) || !Equality.equal(this.secondaryConfig, configValues.secondaryConfig) || !Equality.equal(this.firstOptions, configValues.firstOptions) || !Equality.equal(this.secondOptions, configValues.secondOptions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes the same five fields that equals compares, so equal instances get equal hash
		// codes. The two constant null slots add nothing that differs between instances.
		return Arrays.hashCode(new Object[]{this.primaryConfig, null, this.enabledFlag, null, this.secondaryConfig, this.firstOptions, this.secondOptions});
	}

	/**
	 * Each builder slot is cast to its field type, so a mismatched value throws ClassCastException
	 * here rather than later.
	 */
	public ConfigValues(ValuesBuilder builder) {
		this.primaryConfig = (MessageI8) builder.first;
		this.enabledFlag = (Boolean) builder.second;
		this.secondaryConfig = (ConfigPa) builder.third;
		this.firstOptions = (ImmutableList) builder.fourth;
		this.secondOptions = (ImmutableList) builder.fifth;
	}
}
