/*
 * Holds the single required "list" string argument, read from a navigation Bundle. The private
 * constructor leaves fromBundle as the only way to get an instance, and equality and hashing
 * depend only on that argument.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KhalafiListFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private KhalafiListFragmentArgs() {
	}

	public static KhalafiListFragmentArgs fromBundle(Bundle bundle) {
		KhalafiListFragmentArgs __result = new KhalafiListFragmentArgs();
		// Setting the class loader lets the Bundle unpack its values with this app's classes.
		bundle.setClassLoader(KhalafiListFragmentArgs.class.getClassLoader());
		// A missing key and a present-but-null value both end in IllegalArgumentException, so
		// getList never returns null for an instance built by fromBundle.
		if (bundle.containsKey("list")) {
			String list = bundle.getString("list");
			if (list == null) throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
			__result.arguments.put("list", list);
		} else {
			throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getList() {
		return (String) arguments.get("list");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		KhalafiListFragmentArgs that = (KhalafiListFragmentArgs) object;
		if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
			return false;
		}
		if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With one argument this is 31 plus the string's hash, or 31 when it is null.
		result = 31 * result + (getList() != null ? getList().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "KhalafiListFragmentArgs{" + "list=" + getList() + "}";
	}

	public static class Builder {
		private HashMap arguments;
	}
}
