/*
 * Wraps one request_data string, set by the constructor and replaceable by its setter; the class
 * has no no-argument constructor.
 */
package com.mirazo.captain.model;

public class ride_request {

    private String request_data;

    public String getRequest_data() {
        return request_data;
    }

    public void setRequest_data(String request_data) {
        this.request_data = request_data;
    }

    public ride_request(String request_data){

        this.request_data = request_data;
    }


}
