/*
 * Reads the app's data models with a plain Moshi instance. It checks how JSON keys map to getters,
 * how missing or null required fields fail, and which defaults fill absent keys.
 */
package com.melvotra.shop.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

public class JsonAdaptersTest {
    /**
     * Built with no added adapters or factories; each test asks it for an adapter for one model
     * class.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * A single order reply as one string. The failure test derives broken replies from it by
     * string replacement, so the "status":"processing" fragment must stay exactly as written.
     */
    private static final String ORDER = "{\"number\":1042,\"status\":\"processing\",\"total\":\"1100\","
            + "\"date_created\":\"2024-05-01 10:00:00\",\"date_completed_gmt\":null,\"shipping_total\":\"50\","
            + "\"discount_total\":\"0\",\"refund_state\":\"REQUEST_REFUND\",\"fbr_invoice_number\":\"FBR-9\","
            + "\"line_items\":[{\"id\":7,\"product_id\":301,\"name\":\"Milk\",\"stock_quantity\":0,\"quantity\":2}],"
            + "\"payment_details\":{\"redirect\":\"tok-1\",\"shopperResultUrl\":\"https://pay.local/3ds\"},"
            + "\"meta_data\":[{\"key\":\"scheduled\",\"value\":\"1\"}],\"currencySymbol\":\"Rs\",\"decimalPrecision\":2}";

    @Test
    public void serverOrderReplyIsRead() throws Exception {
        OrderModel order = moshi.adapter(OrderModel.class).fromJson(ORDER);
        assertEquals(1042L, order.getId());
        assertEquals("REQUEST_REFUND", order.getRefundState());
        assertEquals("FBR-9", order.getFbrInvoiceNumber());
        assertEquals(301L, order.getLineItems().get(0).getProductId());
        // The model reads shopperResultUrl into the expiryDate field and redirect into the token,
        // so these two lines pin that mapping.
        assertEquals("https://pay.local/3ds", order.paymentDetails.expiryDate);
        assertEquals("tok-1", order.paymentDetails.getToken());
        assertEquals("Rs", order.getLabel());
        assertEquals(2, order.getCounter());
        // ORDER has no rating key, so getRatingValue gives 0. isScheduled is expected true from
        // the meta_data entry scheduled with value 1.
        assertEquals(0, order.getRatingValue());
        assertTrue(order.isScheduled());
    }

    @Test
    public void missingOrNullRequiredFieldIsRejected() throws Exception {
        try {
            // The key is removed together with its trailing comma so the JSON stays well formed
            // and the error is the missing required value, reported at the root $. A null value is
            // reported at the path $.status instead.
            moshi.adapter(OrderModel.class).fromJson(ORDER.replace("\"status\":\"processing\",", ""));
            fail();
        } catch (JsonDataException e) {
            assertEquals("Required value 'status' missing at $", e.getMessage());
        }
        try {
            moshi.adapter(OrderModel.class).fromJson(ORDER.replace("\"processing\"", "null"));
            fail();
        } catch (JsonDataException e) {
            assertEquals("Non-null value 'status' was null at $.status", e.getMessage());
        }
    }

    @Test
    public void absentKeysTakeTheModelDefaults() throws Exception {
        ExtraFee fee = moshi.adapter(ExtraFee.class).fromJson("{\"name\":\"Bag fee\"}");
        // Only name is given, so id falls back to 0 and extraFeeSettings to an empty collection
        // rather than null.
        assertEquals(0, fee.getId());
        assertTrue(fee.getExtraFeeSettings().isEmpty());
        UserAddress address = moshi.adapter(UserAddress.class).fromJson("{\"id\":3,\"latitude\":24.8,"
                + "\"longitude\":67.0,\"streetAddress\":\"12 Main St\",\"area\":\"North\",\"city\":\"Karachi\"}");
        assertEquals("Other", address.getLabel());
        assertEquals("", address.getPinAddress());
    }

    @Test
    public void slotsAndChargesReadTheirOptionalFieldsAsNullOrDefault() throws Exception {
        TimeSlot slot = moshi.adapter(TimeSlot.class).fromJson("{\"startTime\":\"09:00\",\"startTimeLbl\":\"9 AM\","
                + "\"endTime\":\"11:00\",\"endTimeLbl\":\"11 AM\",\"slotText\":\"9 AM - 11 AM\",\"deliveryStartTime\":null}");
        assertNull(slot.getDeliveryStartTime());
        assertFalse(slot.isSelected());
        TieredDeliveryCharges charges = moshi.adapter(TieredDeliveryCharges.class).fromJson("{\"bannerLabel\":\"Free over Rs. 500\","
                + "\"expressDeliveryCharges\":[],\"scheduleDeliveryCharges\":[],\"isGreyListed\":null}");
        // The explicit null for isGreyListed stays null, while the absent showShippingChargesPopUp
        // key defaults to true.
        assertNull(charges.isGreyListed());
        assertTrue(charges.getShowShippingChargesPopUp());
    }
}
