/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy. When the fragment has no arguments it
 * throws an IllegalStateException naming the fragment, so navigation arguments are never parsed
 * from a null bundle.
 */
package com.dalteDor.trafficRegulations.test.question.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsBundleProvider extends Lambda<Bundle> implements Function0<Bundle> {

   final Fragment $this_navArgs;


   public ArgumentsBundleProvider(Fragment fragment) {
      super(0);
      this.$this_navArgs = fragment;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.$this_navArgs.getArguments();
      if (arguments == null) {
         StringBuilder message = new StringBuilder();
         String prefix = "Fragment ";
         message.append(prefix);
         // Uses the fragment's toString, so the message identifies which fragment lacked
         // arguments.
         message.append(this.$this_navArgs);
         message.append(" has null arguments");
         throw new java.lang.IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }
}
