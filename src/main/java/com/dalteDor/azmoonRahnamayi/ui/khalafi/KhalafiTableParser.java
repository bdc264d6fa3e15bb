/*
 * Converts the HTML of a result page into a JSON array string with one object per table row, for
 * KhalafiViewModel's submit step to publish.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;

final class KhalafiTableParser implements Function<ResponseBody, String> {
   public static final KhalafiTableParser INSTANCE = new KhalafiTableParser();

   // Turns the table rows of the result page into a JSON array, or "" when there are none
   @Override
   public final String apply(ResponseBody it) throws IOException {
      Iterable element = Jsoup.a(it.string()).g("table").a("tbody").a("tr");
      JsonArray array = new JsonArray();

      // Each row must yield at least 13 entries from u(): indices 1 to 12 are read and index 0 is
      // skipped. A shorter row makes get throw IndexOutOfBoundsException, which ends the whole
      // parse and reaches the view model's onError.
      for (Element row : (Iterable<Element>) element) {
         JsonObject obj = new JsonObject();
         obj.addProperty("sharhTakhalof", row.u().get(1).a(0).toString());
         obj.addProperty("noe", row.u().get(2).a(0).toString());
         obj.addProperty("codeTakhalof", row.u().get(3).a(0).toString());
         obj.addProperty("mablagh", row.u().get(4).a(0).toString());
         obj.addProperty("mahaleTakhalof", row.u().get(5).a(0).toString());
         obj.addProperty("shahr", row.u().get(6).a(0).toString());
         obj.addProperty("tarikh", row.u().get(7).a(0).toString());
         obj.addProperty("serial", row.u().get(8).a(0).toString());
         obj.addProperty("barcode", row.u().get(9).a(0).toString());
         obj.addProperty("plak", row.u().get(10).a(0).toString());
         obj.addProperty("shenasePardakht", row.u().get(11).a(0).toString());
         obj.addProperty("shenaseGhabz", row.u().get(12).a(0).toString());
         array.add(obj);
      }

      // An empty string, not "[]", signals that there were no rows; the view model reloads the
      // page when it gets one.
      return array.size() > 0 ? array.toString() : "";
   }
}
