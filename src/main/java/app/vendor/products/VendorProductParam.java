/*
 * Value object for a paged vendor-products request holding the vendor id, page number and page
 * size. equals, hashCode and toString work by value, so two requests for the same page count as
 * equal.
 */
package app.vendor.products;

public final class VendorProductParam {

	public final long vendorId;

	public final int page;

	public final int pageSize;

	public VendorProductParam(long vendorId, int page, int pageSize) {
		this.vendorId = vendorId;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VendorProductParam)) {
			return false;
		}
		VendorProductParam vendorProductParam = (VendorProductParam) obj;
		if (this.vendorId != vendorProductParam.vendorId) {
			return false;
		}
		if (this.page != vendorProductParam.page) {
			return false;
		}
		if (this.pageSize != vendorProductParam.pageSize) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the long id to 32 bits, then combines the fields with a multiplier of 31; vendorId
		// 2, page 1 and pageSize 20 give (2*31+1)*31+20 = 1973.
		return (((((int) (this.vendorId ^ (this.vendorId >>> 32))) * 31) + this.page) * 31) + this.pageSize;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("VendorProductParam(vendorId=");
		builder.append(this.vendorId);
		builder.append(", page=");
		builder.append(this.page);
		builder.append(", pageSize=");
		return builder.append(this.pageSize).append(')').toString();
	}
}
