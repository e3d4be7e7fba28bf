/*
 * Value holder for one order id; two payloads are equal when their ids match.
 */
package app.order.track;

public final class OrderStatusPayload {
    public final long id;

    public OrderStatusPayload(long id) {
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OrderStatusPayload) && this.id == ((OrderStatusPayload) obj).id;
    }

    public int hashCode() {
        long id = this.id;
        // Folds 64 bits into 32 by XORing the halves: id 4294967297 (2^32+1) gives 1 ^ 1 = 0, and
        // id 5 gives 5.
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OrderStatusPayload(id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
