package app.push.home;

import ic.j_2;

import java.util.List;

import t6.c_2;

public final class HomeResponse {

    @c_2("status")
    private String status;

    @c_2("response")
    private String response;

    @c_2("body_response")
    private List<BodyResponse> bodyResponse;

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
        if (!j_2.a(this.status, homeResponse.status)) {
            return false;
        }
        if (!j_2.a(this.response, homeResponse.response)) {
            return false;
        }
        if (!j_2.a(this.bodyResponse, homeResponse.bodyResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.status.hashCode() * 31) + this.response.hashCode()) * 31) + this.bodyResponse.hashCode();
    }

    public String toString() {
        return "HomeResponse(status=" + this.status + ", response=" + this.response + ", bodyResponse=" + this.bodyResponse + ")";
    }

    public static final class BodyResponse {

        @c_2("id")
        private int id;

        @c_2("pic")
        private String pic;

        @c_2("url")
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
            if (!j_2.a(this.pic, bodyResponse.pic)) {
                return false;
            }
            if (!j_2.a(this.url, bodyResponse.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.id * 31) + this.pic.hashCode()) * 31) + this.url.hashCode();
        }

        public String toString() {
            return "BodyResponse(id=" + this.id + ", pic=" + this.pic + ", url=" + this.url + ")";
        }
    }
}
