package com.example.tickets.Ui.activity;

//与 TrainSeclectActivity 相同的页面，由 TrainSeclectActivity0_ViewBinding 绑定同样的控件
public class TrainSeclectActivity0 extends TrainSeclectActivity {
}
