/*
 * Immutable value holding a banner's numeric id, image string and link string, with both strings
 * rejected when null at construction. Equality, hash and text form all use the three fields, so
 * two banners with equal fields are interchangeable in sets or as map keys.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerItem {
    private final int id;

    private final String image;

    private final String link;

    public HomeBannerItem(int id, String image, String link) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(link, "link");

        this.id = id;
        this.image = image;
        this.link = link;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getLink() {
        return link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true; // same instance
        if (!(o instanceof HomeBannerItem)) return false; // null or different class

        HomeBannerItem other = (HomeBannerItem) o;

        if (id != other.id) return false;
        if (!Intrinsics.areEqual(image, other.image)) return false;
        if (!Intrinsics.areEqual(link, other.link)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((id*31)+image hash)*31+link hash, with int overflow wrapping;
        // e.g. id 1 with string hashes 2 and 3 gives (31+2)*31+3 = 1026.
        int result = id;
        result = 31 * result + image.hashCode();
        result = 31 * result + link.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Banner(id=" + id + ", image=" + image + ", link=" + link + ")";
    }
}
