/*
 * Gson-mapped home response: a status, a response string and a list of items, each with an id, a
 * picture and a URL, with value equality and hashing over every field.
 */
package app.push.home;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class HomeResponse {

    /**
     * Gson fills these by reflection under the serialized names; there are no setters, and a
     * missing key leaves the field null.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("response")
    private String response;

    /**
     * Null when body_response is absent; equals treats two null lists as equal.
     */
    @SerializedName("body_response")
    private List<BodyResponse> bodyResponse;

    public final String getStatus() {
        return status;
    }

    public final String getResponse() {
        return response;
    }

    public final List<BodyResponse> getBodyResponse() {
        return bodyResponse;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeResponse)) {
            return false;
        }
        HomeResponse homeResponse = (HomeResponse) other;
        if (!Intrinsics.areEqual(this.status, homeResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, homeResponse.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyResponse, homeResponse.bodyResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null fields hash as 0, so a response with all three fields null hashes to 0.
        return (((Objects.hashCode(this.status) * 31) + Objects.hashCode(this.response)) * 31) + Objects.hashCode(this.bodyResponse);
    }

    public String toString() {
        return "HomeResponse(status=" + this.status + ", response=" + this.response + ", bodyResponse=" + this.bodyResponse + ")";
    }

    /**
     * One home list item; id stays 0 when the JSON omits it.
     */
    public static final class BodyResponse {

        @SerializedName("id")
        private int id;

        @SerializedName("pic")
        private String pic;

        @SerializedName("url")
        private String url;

        public final int getId() {
            return this.id;
        }

        public final String getPic() {
            return this.pic;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BodyResponse)) {
                return false;
            }
            BodyResponse bodyResponse = (BodyResponse) other;
            if (this.id != bodyResponse.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pic, bodyResponse.pic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, bodyResponse.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For id 2 with pic and url null: (2 * 31 + 0) * 31 + 0 = 1922.
            return (((this.id * 31) + Objects.hashCode(this.pic)) * 31) + Objects.hashCode(this.url);
        }

        public String toString() {
            return "BodyResponse(id=" + this.id + ", pic=" + this.pic + ", url=" + this.url + ")";
        }
    }
}
