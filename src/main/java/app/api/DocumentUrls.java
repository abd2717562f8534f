/*
 * Fixed links to server document pages of types 1, 2, 3 and 5, all on the same host as EduApi.
 */
package app.api;

public interface DocumentUrls {
    String HOST = EduApi.HOST;
    String DOCUMENT_URL_TYPE1 = HOST + "appweb/document/document?partnerId=1&type=1";
    String DOCUMENT_URL_TYPE2 = HOST + "appweb/document/document?partnerId=1&type=2";
    String DOCUMENT_URL_TYPE3 = HOST + "appweb/document/document?partnerId=1&type=3";
    String DOCUMENT_URL_TYPE5 = HOST + "appweb/document/document?partnerId=1&type=5";
}
