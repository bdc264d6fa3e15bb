/*
 * Navigation directions from the khalafi screen to the khalafi list screen. toKhalafiListFragment
 * wraps a required list string in an action object, which keeps it in a map, copies it into the
 * Bundle the navigation component reads and reports a fixed action id. Equality and hashing depend
 * on both the argument and the id.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalteDor.azmoonRahnamayi.R;

import java.util.HashMap;

public class KhalafiFragmentDirections {
  private KhalafiFragmentDirections() {
  }

  /**
   * A null list fails with IllegalArgumentException, thrown by the constructor.
   */
  public static ActionKhalafiFragmentToKhalafiListFragment toKhalafiListFragment(String list) {
    return new ActionKhalafiFragmentToKhalafiListFragment(list);
  }

  @SuppressWarnings("unchecked")
  public static class ActionKhalafiFragmentToKhalafiListFragment implements NavDirections {
    /**
     * Holds only the "list" key, which the constructor always sets, so the containsKey checks
     * below are always true for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionKhalafiFragmentToKhalafiListFragment(String list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("list")) {
        String list = (String) arguments.get("list");
        __result.putString("list", list);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_khalafiFragment_to_khalafiListFragment;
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
      ActionKhalafiFragmentToKhalafiListFragment that = (ActionKhalafiFragmentToKhalafiListFragment) object;
      // Two actions are equal when both carry or both lack the list key, their list values match
      // by equals (two nulls count as equal), and their action ids match.
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: list "a" has hash 97, so result becomes 31 + 97 = 128, then 31 * 128 = 3968 plus
      // the action id.
      result = 31 * result + (getList() != null ? getList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKhalafiFragmentToKhalafiListFragment(actionId=" + getActionId() + "){"
          + "list=" + getList()
          + "}";
    }
  }
}
