/*
 * Declares four operations: a boolean check on an API request, processing request data, answering
 * a query request and dispatching a log batch.
 */
package app.repository;

import entity.LogBatch;

import model.ApiRequest;
import model.QueryRequest;
import model.QueryResponse;
import model.RequestData;
import model.ResponseData;

public interface Repository {
    boolean accept(ApiRequest apiRequest);

    ResponseData process(RequestData data);

    QueryResponse fetch(QueryRequest queryRequest);

    void dispatch(LogBatch batch);
}
